package com.alremex.bfi.sea.protocol.common;

import O3.b_2;

public class SEATrustedDataDetail {
  @b_2("dataName")
  private String dataName;
  @b_2("seaTrustedData")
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
