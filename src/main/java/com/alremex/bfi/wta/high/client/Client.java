/*
 * Holds the shared dependencies for the higher-level client code. The constructor wires the given
 * wrapper and context, the Business singleton, a fresh CodeErrorGetter, a ConfReader and a
 * TermInfosWrapper. configurationData and taService stay null until their setters are called, so
 * their getters return null before that.
 */
package com.alremex.bfi.wta.high.client;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.codeError.CodeErrorGetter;
import com.alremex.bfi.wta.protocol.common.ConfReader;
import com.alremex.bfi.wta.protocol.common.ConfigurationData;
import com.alremex.bfi.wta.protocol.common.TermInfosWrapper;
import com.alremex.bfi.wta.protocol.network.ta.TaService;
import com.ta.android.business.Business;

public class Client {

    public static final String TA_SDK = "TA_SDK";

    public static final String TA_SERVER = "TA_SERVER";
    /**
     * Evaluates to 2,097,152 and is stored as a double, not an integer type.
     */
    protected final double MEMORYPLACEFORKEYS = 2 * 1024 * 1024;
    public Wrapper wrapperSea;

    protected CodeErrorGetter codeErrorGetter;

    protected ConfigurationData configurationData;

    protected Context context;

    protected TaService taService;

    protected Business business;
    protected ConfReader confReader;
    protected TermInfosWrapper termInfosWrapper;
    /**
     * The same wrapper instance goes to both ConfReader and TermInfosWrapper, so they share it
     * with wrapperSea.
     */
    public Client(Wrapper wrapper, Context context) {
        this.context = context;
        this.wrapperSea = wrapper;
        business = Business.getInstance();
        codeErrorGetter = new CodeErrorGetter();
        confReader = new ConfReader(context,wrapper);
        termInfosWrapper = new TermInfosWrapper(wrapper);
    }

    public ConfigurationData getConfigurationData() {
        return configurationData;
    }

    public TaService getTaService() {
        return taService;
    }

    /**
     * A null pin fails the instanceof check and returns false without throwing. An empty String
     * also returns false, and so does any non-String, such as the Integer 1234.
     */
    public boolean isValidData(Object pin) {
        return pin instanceof String && !pin.toString().isEmpty();
    }

    public void setConfigurationData(ConfigurationData configurationData) {
        this.configurationData = configurationData;

    }

    public void setTaService(TaService taService) {
        this.taService = taService;
    }

}
