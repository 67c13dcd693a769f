/*
 * Holds one transaction's fields as Gson reads and writes them, keyed by the @SerializedName
 * values rather than the Java names. Getters and setters pass values straight through without
 * checks, so null is stored and returned as given.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SEATransaction {
  @SerializedName("logo")
  private String logo;
  /**
   * Gson builds the nested SEAMetaContext objects from the JSON array. The setter keeps the
   * caller's list itself, so later edits to that list show here.
   */
  @SerializedName("seaMetaContextList")
  private List<SEAMetaContext> seaMetaContextList;
  /**
   * The date stays a raw string, and nothing in this class parses or validates its format.
   */
  @SerializedName("transactionDate")
  private String transactionDate;
  @SerializedName("transactionId")
  private String transactionId;
  @SerializedName("transactionStatus")
  private String transactionStatus;
  @SerializedName("transactionTitle")
  private String transactionTitle;
  @SerializedName("transactionType")
  private String transactionType;

  public String getLogo() {
    return this.logo;
  }

  public List<SEAMetaContext> getSeaMetaContextList() {
    return this.seaMetaContextList;
  }

  public String getTransactionDate() {
    return this.transactionDate;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public String getTransactionStatus() {
    return this.transactionStatus;
  }

  public String getTransactionTitle() {
    return this.transactionTitle;
  }

  public String getTransactionType() {
    return this.transactionType;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setSeaMetaContextList(List<SEAMetaContext> seaMetaContextList) {
    this.seaMetaContextList = seaMetaContextList;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setTransactionStatus(String transactionStatus) {
    this.transactionStatus = transactionStatus;
  }

  public void setTransactionTitle(String transactionTitle) {
    this.transactionTitle = transactionTitle;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }
}
