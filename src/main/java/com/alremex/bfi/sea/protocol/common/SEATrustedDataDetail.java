/*
 * Pairs a data name with its SEATrustedData object under the JSON keys dataName and
 * seaTrustedData. The accessors store and return both as given, nulls included.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

public class SEATrustedDataDetail {
  @SerializedName("dataName")
  private String dataName;
  @SerializedName("seaTrustedData")
  private SEATrustedData seaTrustedData;

  public String getDataName() {
    return this.dataName;
  }

  public SEATrustedData getSeaTrustedData() {
    return this.seaTrustedData;
  }

  public void setDataName(String dataName) {
    this.dataName = dataName;
  }

  public void setSeaTrustedData(SEATrustedData seaTrustedData) {
    this.seaTrustedData = seaTrustedData;
  }
}
