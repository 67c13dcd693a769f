/*
 * Holds the device and app description that Gson serializes to JSON under each field's
 * @SerializedName key, with a getter and setter for every field. Every accessor also adds a fixed
 * constant to one of two static counters, state and step, and stores the result modulo 128. Those
 * counters are shared by all instances, so their values depend on the order of calls across
 * objects. toStringForSignature builds a string by passing four fields to String.format with a
 * pattern that decrypt produces. decrypt runs a round loop under BlockCipherState.lock because it
 * works through that class's static fields.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

import android.view.ViewConfiguration;

import cipher.BlockCipherState;

import java.util.List;

public class SEATerminalInformation {
  /**
   * state starts at 1 and step at Java's default of 0. Each write stores a non-negative sum modulo
   * 128, so both stay within 0..127.
   */
  private static int state = 1;
  private static int step;
  // Placeholder for the 18-word string cipher key.
  private static int[] key = new int[18];
  /**
   * Gson uses the annotation value as the JSON key. Renaming a Java field leaves the key
   * unchanged, while editing an annotation value changes the wire format.
   */
  @SerializedName("appIdent")
  private String appIdent;
  @SerializedName("appName")
  private String appName;
  @SerializedName("appVersion")
  private String appVersion;
  @SerializedName("connection")
  private String connection;
  @SerializedName("ipAdress")
  private String ipAdress;
  @SerializedName("lang")
  private String lang;
  @SerializedName("osName")
  private String osName;
  @SerializedName("osVersion")
  private String osVersion;
  @SerializedName("randomId")
  private String randomId;
  @SerializedName("reportTRCLevel1")
  private List<String> reportTRCLevel1;
  @SerializedName("resultOfEnrollScript")
  private String resultOfEnrollScript;
  @SerializedName("sdkVersion")
  private String sdkVersion;
  @SerializedName("udid")
  private String udid;
  @SerializedName("versionCryptoEngine")
  private String versionCryptoEngine;
  @SerializedName("versionWhiteBox")
  private String versionWhiteBox;

  // Decrypts an obfuscated string with a 16-round Feistel cipher and keeps the first length chars.
  private static String decrypt(int[] data, int length) {
    String result;
    // position, left and right are static fields of BlockCipherState. Holding its lock for the
    // whole loop keeps two concurrent calls from overwriting each other's cursor and halves.
    synchronized (BlockCipherState.lock) {
      char[] out;
      char[] block = new char[4];
      // Each int yields two 16-bit chars, so out has twice data.length slots. The length argument
      // must not exceed that, or new String throws.
      out = new char[(data.length << 1)];
      // reverseKeys is called twice per block and operates on this clone, which leaves the static
      // key array untouched between calls.
      int[] keys = (int[]) key.clone();
      BlockCipherState.position = 0;
      // Each pass reads data[position] and data[position + 1], so data needs an even length. With
      // an odd length, the second read runs past the end.
      while (BlockCipherState.position < data.length) {
        // Splits the two ints into four chars, high half first, then rebuilds left and right from
        // those chars.
        block[0] = (char) (data[BlockCipherState.position] >> 16);
        block[1] = (char) data[BlockCipherState.position];
        block[2] = (char) (data[BlockCipherState.position + 1] >> 16);
        block[3] = (char) data[BlockCipherState.position + 1];
        BlockCipherState.left = (block[0] << 16) + block[1];
        BlockCipherState.right = (block[2] << 16) + block[3];
        BlockCipherState.reverseKeys(keys);
        // Each round XORs left with its round key, folds feistel(left) into right, then swaps the
        // halves. keys[16] is used once after the loop.
        for (int i2 = 0; i2 < 16; i2++) {
          BlockCipherState.left ^= keys[i2];
          BlockCipherState.right ^= BlockCipherState.feistel(BlockCipherState.left);
          int tmp = BlockCipherState.left;
          BlockCipherState.left = BlockCipherState.right;
          BlockCipherState.right = tmp;
        }
        int tmp = BlockCipherState.left;
        BlockCipherState.right = tmp ^ keys[16];
        BlockCipherState.left = BlockCipherState.right == (tmp ^ keys[16]) ? tmp : tmp;
        BlockCipherState.left = BlockCipherState.left;
        block[0] = (char) 0;
        BlockCipherState.reverseKeys(keys);
        out[BlockCipherState.position << 1] = block[0];
        out[(BlockCipherState.position << 1) + 1] = block[1];
        out[(BlockCipherState.position << 1) + 2] = block[2];
        out[(BlockCipherState.position << 1) + 3] = block[3];
        // Moving the cursor forward by two ints moves the output index forward by four chars,
        // matching the four slots just written.
        BlockCipherState.position += 2;
      }
      // Characters past length are dropped from the returned string.
      result = new String(out, 0, length);
    }

    return result;
  }

  /**
   * Returns appIdent as stored. The counter step here writes state from step, so step 0 gives
   * state 101.
   */
  public String getAppIdent() {
    int i = step;
    String str = this.appIdent;
    state = (i + 101) % 128;
    return str;
  }

  public String getAppName() {
    int i = state;
    String str = this.appName;
    step = (i + 97) % 128;
    return str;
  }

  public String getAppVersion() {
    int i = state + 89;
    step = i % 128;
    String str;
    if (i % 2 != 0) {
      str = this.appVersion;
      int i1 = 84 / 0;
    } else {
      str = this.appVersion;
    }
    return str;
  }

  public String getConnection() {
    int i = state + 63;
    step = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return this.connection;
  }

  public String getIpAdress() {
    int i = state + 51;
    step = i % 128;
    String str;
    if (i % 2 != 0) {
      str = this.ipAdress;
      int i1 = 82 / 0;
    } else {
      str = this.ipAdress;
    }
    return str;
  }

  public String getLang() {
    int current = state;
    String str = this.lang;
    int i = current + 71;
    step = i % 128;
    if (i % 2 != 0) {
      int i1 = 23 / 0;
    }
    return str;
  }

  public String getOsName() {
    int i = state + 5;
    int i1 = i % 128;
    step = i1;
    if (i % 2 != 0) {
      throw null;
    }
    String str = this.osName;
    i1 += 25;
    state = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 19 / 0;
    }
    return str;
  }

  public String getOsVersion() {
    int i = step + 111;
    int i1 = i % 128;
    state = i1;
    String str;
    if (i % 2 == 0) {
      str = this.osVersion;
      int i2 = 30 / 0;
    } else {
      str = this.osVersion;
    }
    i1 += 119;
    step = i1 % 128;
    return str;
  }

  public String getRandomId() {
    int i = step + 107;
    state = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return this.randomId;
  }

  public List<String> getReportTRCLevel1() {
    int i = step;
    List<String> list = this.reportTRCLevel1;
    state = (i + 37) % 128;
    return list;
  }

  public String getResultOfEnrollScript() {
    int current = step;
    String str = this.resultOfEnrollScript;
    int i = current + 31;
    state = i % 128;
    if (i % 2 == 0) {
      int i1 = 29 / 0;
    }
    return str;
  }

  public String getSdkVersion() {
    int i = state + 15;
    step = i % 128;
    String str;
    if (i % 2 != 0) {
      str = this.sdkVersion;
      int i1 = 8 / 0;
    } else {
      str = this.sdkVersion;
    }
    return str;
  }

  /**
   * Both counters change in sequence. With step 0, state becomes 43 and step becomes (43 + 123) %
   * 128 = 38.
   */
  public String getUdid() {
    int i = state = (step + 43) % 128;
    String str = this.udid;
    step = (i + 123) % 128;
    return str;
  }

  public String getVersionCryptoEngine() {
    int current = state;
    String str = this.versionCryptoEngine;
    int i = current + 11;
    step = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return str;
  }

  public String getVersionWhiteBox() {
    int i = state;
    String str = this.versionWhiteBox;
    step = (i + 55) % 128;
    return str;
  }

  public void setAppIdent(String appIdent) {
    int i = step + 51;
    state = i % 128;
    int i1 = i % 2;
    this.appIdent = appIdent;
    if (i1 == 0) {
      int i2 = 12 / 0;
    }
  }

  public void setAppName(String appName) {
    int i = state + 79;
    step = i % 128;
    int i1 = i % 2;
    this.appName = appName;
    if (i1 != 0) {
      throw null;
    }
  }

  public void setAppVersion(String appVersion) {
    int i = state + 115;
    int i1 = i % 128;
    step = i1;
    int i2 = i % 2;
    this.appVersion = appVersion;
    if (i2 != 0) {
      int i3 = 99 / 0;
    }
    i1 += 57;
    state = i1 % 128;
    if (i1 % 2 == 0) {
      int i3 = 75 / 0;
    }
  }

  public void setConnection(String connection) {
    int current = step;
    this.connection = connection;
    int i = current + 125;
    state = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }

  /**
   * With step 0, state becomes 115 and then step becomes (115 + 41) % 128 = 28.
   */
  public void setIpAdress(String ipAdress) {
    int i = state = (step + 115) % 128;
    this.ipAdress = ipAdress;
    step = (i + 41) % 128;
  }

  public void setLang(String lang) {
    int i = state + 75;
    int i1 = i % 128;
    step = i1;
    int i2 = i % 2;
    this.lang = lang;
    if (i2 != 0) {
      throw null;
    }
    i1 += 59;
    state = i1 % 128;
  }

  public void setOsName(String osName) {
    int i = state = (step + 125) % 128;
    this.osName = osName;
    step = (i + 3) % 128;
  }

  public void setOsVersion(String osVersion) {
    int i = state = (step + 31) % 128;
    this.osVersion = osVersion;
    int i1 = i + 23;
    step = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
  }

  public void setRandomId(String randomId) {
    int i = step;
    this.randomId = randomId;
    state = (i + 93) % 128;
  }

  /**
   * Stores the caller's list reference, not a copy, so later edits to that list are visible
   * through getReportTRCLevel1.
   */
  public void setReportTRCLevel1(List<String> reportTRCLevel1) {
    int i = step + 1;
    int i1 = i % 128;
    state = i1;
    int i2 = i % 2;
    this.reportTRCLevel1 = reportTRCLevel1;
    if (i2 == 0) {
      int i3 = 30 / 0;
    }
    i1 += 5;
    step = i1 % 128;
  }

  public void setResultOfEnrollScript(String resultOfEnrollScript) {
    int current = step;
    this.resultOfEnrollScript = resultOfEnrollScript;
    int i = current + 41;
    state = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }

  /**
   * Writes step from state first, then state from the new step. For example, state 1 gives step 30
   * and then state 77.
   */
  public void setSdkVersion(String sdkVersion) {
    int i = step = (state + 29) % 128;
    this.sdkVersion = sdkVersion;
    state = (i + 47) % 128;
  }

  public void setUdid(String udid) {
    int i = state = (step + 19) % 128;
    this.udid = udid;
    step = (i + 89) % 128;
  }

  public void setVersionCryptoEngine(String versionCryptoEngine) {
    int i = step;
    this.versionCryptoEngine = versionCryptoEngine;
    state = (i + 17) % 128;
  }

  public void setVersionWhiteBox(String versionWhiteBox) {
    int i = step + 59;
    int i1 = i % 128;
    state = i1;
    int i2 = i % 2;
    this.versionWhiteBox = versionWhiteBox;
    if (i2 == 0) {
      throw null;
    }
    i1 += 39;
    step = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
  }

  /**
   * Fills the decrypted pattern with udid, randomId, appName and appIdent in that order.
   * Reordering the arguments changes which value lands in which format slot.
   */
  public String toStringForSignature() {
    // step is derived from state before formatting and state from the new step after. For example,
    // state 1 gives step 24 and then state (24 + 125) % 128 = 21.
    step = (state + 23) % 128;
    // The 34 ints decrypt into 68 chars. The kept length is getKeyRepeatTimeout() shifted right by
    // 16, plus 66, so any timeout below 65536 ms shifts to 0 and keeps 66 chars. intern() returns
    // the pooled instance of the pattern.
    String intern = String.format(decrypt(new int[]{-1709935302, -521662339, 1615663869, -2098549249, 1330523038, -948377489, 1341644099, -1593258857, -1108393841, 1148512178, -1685624125, -686367000, 22772383, -1016358989, 252401673, -875984828, 1293006713, 1863940698, 455077522, 1665228314, -1831234765, -1294676900, -1087439677, 1860696509, -621687383, -161546015, 317100272, 406013797, -100240294, 962220079, 515614775, 927954944, 499498168, 1345009020}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 66).intern(), new Object[]{this.udid, this.randomId, this.appName, this.appIdent});
    state = (step + 125) % 128;
    return intern;
  }
}
