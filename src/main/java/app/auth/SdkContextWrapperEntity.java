/*
 * Groups a keyboard value with a list of SdkContextEntity records and a list of authentication
 * factors; equality and hash combine all three.
 */
package app.auth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SdkContextWrapperEntity {
  public final String keyboardValue;
  public final List<SdkContextEntity> contextList;
  public final List sdkAuthenticationFactorList;

  public SdkContextWrapperEntity(String keyboardValue, List<SdkContextEntity> contextList, List sdkAuthenticationFactorList) {
    this.keyboardValue = keyboardValue;
    this.contextList = contextList;
    this.sdkAuthenticationFactorList = sdkAuthenticationFactorList;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SdkContextWrapperEntity c)) {
      return false;
    }
    return Intrinsics.areEqual(this.keyboardValue, c.keyboardValue)
        && Intrinsics.areEqual(this.contextList, c.contextList)
        && Intrinsics.areEqual(this.sdkAuthenticationFactorList, c.sdkAuthenticationFactorList);
  }

  public int hashCode() {
    String str = this.keyboardValue;
    // Computes (k * 31 + contexts) * 31 + factors, where a null keyboardValue counts as 0 but both
    // lists must be non-null; k=1, contexts=2, factors=3 give 1026. The context list's hash calls
    // each entity's hashCode, so an entity with a null contextId throws here.
    return this.sdkAuthenticationFactorList.hashCode() + ((this.contextList.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
  }

  /**
   * Each context entity in the list is printed through its own toString, so the text nests every
   * record's fields.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TASDKContextWrapperEntity(keyboardValue=");
    sb.append(this.keyboardValue);
    sb.append(", contextList=");
    sb.append(this.contextList);
    sb.append(", sdkAuthenticationFactorList=");
    sb.append(this.sdkAuthenticationFactorList);
    sb.append(')');
    return sb.toString();
  }
}
