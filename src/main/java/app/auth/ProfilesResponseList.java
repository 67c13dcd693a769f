/*
 * An AuthOutcome holding a code, a label and a list of TAProfile entries, built through the
 * no-argument superclass constructor. equals checks the code, then the label, then the list, using
 * List equality, which depends on element order. hashCode combines all three fields with the 31
 * multiplier.
 */
package app.auth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilesResponseList extends AuthOutcome {
  public final String code;
  
  public final String label;
  
  /**
   * Stored by reference, so equality and hashing track any later changes to that list.
   */
  public final List<TAProfile> profileList;
  
  public ProfilesResponseList(String code, String label, List<TAProfile> profileList) {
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
        if(!(other instanceof ProfilesResponseList)) {
           return false;
        } else {
           ProfilesResponseList that = (ProfilesResponseList)other;
           if(!Intrinsics.areEqual(this.code, that.code)) {
              return false;
           } else {
              // The list comparison runs only after both strings agree. Two lists with the same
              // profiles in a different order compare unequal.
              return !Intrinsics.areEqual(this.label, that.label)?false:(Intrinsics.areEqual(this.profileList, that.profileList)?equal:false);
           }
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Code, label and list must all be non-null. The hash is ((code hash * 31) + label hash) * 31
     // + list hash, with int overflow wrapping.
     return (this.code.hashCode() * 31 + this.label.hashCode()) * 31 + this.profileList.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetProfilesResponseList(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(", profileList=");
     builder.append(this.profileList);
     builder.append(')');
     return builder.toString();
  }
}
