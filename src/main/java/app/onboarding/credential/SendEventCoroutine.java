package app.onboarding.credential;

import app.presentation.base.NotificationEvent;

import app.coroutines.cancel.x;

/**
 * Body has no suspension point. Each run posts the event once and completes.
 */
public final class SendEventCoroutine extends G5.i implements N5.c_2 {
    public final OnboardingEvent event;
    public final CredentialQrCodeViewModel viewModel;

    public SendEventCoroutine(CredentialQrCodeViewModel viewModel, OnboardingEvent event, E5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        x scope = (x) obj;
        return ((SendEventCoroutine) p((E5.d_2) obj2, scope)).r(A5.o_2.a);
    }

    @Override
    public final E5.d_2 p(E5.d_2 continuation, Object obj) {
        // Builds a fresh instance per invocation, so the same event can be launched again.
        return new SendEventCoroutine(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object r(Object obj) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        T5.E_2.f(obj);
        // Each send wraps the event in a new NotificationEvent.
        this.viewModel.mutableEvent.j(new NotificationEvent(this.event));
        return A5.o_2.a;
    }
}
