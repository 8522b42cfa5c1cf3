/*
 * Value object holding a network type and a mobile subtype, either of which may be null. Equality,
 * hashing and the text form use only these two fields. equals accepts any NetworkInfo2 and
 * compares through its getters, so it can match another subclass that reports the same pair.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.Nullable;

/*
 * 同时保存了网络类型和移动数据子类型的类。
 */
public final class NetworkConnectionInfo extends NetworkInfo2 {
  public final NetworkInfo2.NetworkType networkType;
  public final NetworkInfo2.MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(NetworkInfo2.NetworkType networkType, NetworkInfo2.MobileSubtype mobileSubtype,
      NetworkConnectionInfo$Builder builder) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  /**
   * 返回移动数据子类型。
   */
  @Override
  @Nullable
  public NetworkInfo2.MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  /**
   * 返回网络类型。
   */
  @Override
  @Nullable
  public NetworkInfo2.NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkInfo2) {
      NetworkInfo2 that = (NetworkInfo2) o;
      NetworkInfo2.NetworkType type = networkType;
      // Null-aware comparison in which null matches only null; the subtype is checked the same way
      // below.
      if (type == null ? that.getNetworkType() == null : type.equals(that.getNetworkType())) {
        NetworkInfo2.MobileSubtype subtype = mobileSubtype;
        if (subtype == null ? that.getMobileSubtype() == null : subtype.equals(that.getMobileSubtype())) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    NetworkInfo2.NetworkType type = networkType;
    // The type's hash (0 for null) is XORed with 0xf4243 and multiplied by 1000003, then XORed
    // with the subtype's hash (0 for null), so equal pairs give equal hashes.
    int hash = ((type == null ? 0 : type.hashCode()) ^ 0xf4243) * 1000003;
    NetworkInfo2.MobileSubtype subtype = mobileSubtype;
    return hash ^ (subtype != null ? subtype.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Produces text shaped like NetworkConnectionInfo{networkType=X, mobileSubtype=Y}.
    return StringHelper.newBuilder("NetworkConnectionInfo{networkType=").append(networkType)
        .append(", mobileSubtype=").append(mobileSubtype).append("}").toString();
  }
}
