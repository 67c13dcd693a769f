/*
 * A result bundling a code, a label and a list of ProfilesForAppName entries, built through the
 * superclass no-argument constructor. equals compares the three fields in order, and the list
 * comparison follows java.util.List equality: same size, with the same elements in the same order.
 * hashCode folds all three fields with the 31 multiplier.
 */
package app.auth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class ProfilesNamesForAppNameResponseList extends AuthResult {
  public final String code;
  
  public final String label;
  
  /**
   * The list reference is stored as passed, so changes made through that reference also change
   * equality and hashing.
   */
  public final List<ProfilesForAppName> profileList;
  
  public ProfilesNamesForAppNameResponseList(String code, String label, List<ProfilesForAppName> profileList) {
     this.code = code;
     this.label = label;
     this.profileList = profileList;
  }
  
  @Override
  public final String getCode() {
     return this.code;
  }
  
  @Override
  public final String getLabel() {
     return this.label;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof ProfilesNamesForAppNameResponseList)) {
           return false;
        } else {
           ProfilesNamesForAppNameResponseList that = (ProfilesNamesForAppNameResponseList)other;
           if(!Intrinsics.areEqual(this.code, that.code)) {
              return false;
           } else {
              // The list is compared last, only when code and label already match. Reordering the
              // elements makes two results unequal.
              return !Intrinsics.areEqual(this.label, that.label)?false:(Intrinsics.areEqual(this.profileList, that.profileList)?equal:false);
           }
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // The list hash depends on element order and contents, so the hash changes if the list does.
     // All three fields must be non-null.
     return (this.code.hashCode() * 31 + this.label.hashCode()) * 31 + this.profileList.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetProfilesNamesForAppNameResponseList(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(", profileList=");
     builder.append(this.profileList);
     builder.append(')');
     return builder.toString();
  }
}
