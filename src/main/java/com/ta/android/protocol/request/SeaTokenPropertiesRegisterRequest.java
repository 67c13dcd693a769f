/*
 * Request body Gson writes: the base terminal information, the target sea token id and the
 * name/value properties to register.
 */
package com.ta.android.protocol.request;

import com.google.gson.annotations.SerializedName;
import com.ta.android.protocol.request.object.SeaTokenProperty;

import java.util.List;

/**
 * Properties to register on a sea token.
 */
public class SeaTokenPropertiesRegisterRequest extends FOMOBV2Request {

    @SerializedName("seaTokenId")
    private Integer seaTokenId;
    /**
     * As a list it keeps the given order and sends repeated names just as they are.
     */
    @SerializedName("seaTokenPropertyList")
    private List<SeaTokenProperty> seaTokenPropertyList;

    public void setSeaTokenId(Integer seaTokenId) {
        this.seaTokenId = seaTokenId;
    }

    public void setSeaTokenPropertyList(List<SeaTokenProperty> seaTokenPropertyList) {
        this.seaTokenPropertyList = seaTokenPropertyList;
    }
}
