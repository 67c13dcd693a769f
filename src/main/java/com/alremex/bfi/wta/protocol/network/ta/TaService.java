/*
 * Concrete service that hands the URL, authorization string and network unchanged to
 * BaseTaService, whose constructor may throw WTAHighException.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.ta.android.network.Network;

public class TaService extends BaseTaService {

    public TaService(String url, String stringAuthorization, Network network) throws WTAHighException {
        super(url, stringAuthorization, network);
    }
}
