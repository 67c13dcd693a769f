#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpack the AARs, make R with Debian's aapt, and lay out
# the sources that compile (src/main/java less build/left-out.txt). Called by the pom; "test" for the test step.
set -euo pipefail
T=target
FW_RES=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW_RES" ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
unpack() { # AAR files of $1 into target/aars/<name>, their classes into $2
  for aar in "$1"/*.aar; do
    d=$T/aars/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -x META-INF/MANIFEST.MF module-info.class -d "$2" || [ $? -eq 11 ]
    done
  done
}
if [ "${1:-}" = test ]; then
  mkdir -p $T/test-classes/com/android/tools
  [ -d $T/test-aar-files ] && unpack $T/test-aar-files $T/test-classes
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.talnora.ta.bluelabel\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
  exit 0
fi
mkdir -p $T/classes $T/r/aapt
unpack $T/aar-files $T/classes
python3 build/android.py fix-res $T/aars $T/fw/android-all-14.jar
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
for d in $T/aars/*/res; do res_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res_args[@]}" \
  -I "$FW_RES" -I $T/fw/android-all-14.jar -J $T/r/aapt --output-text-symbols $T -F $T/resources.ap_ 2> $T/aapt.log \
  || { cat $T/aapt.log; exit 1; }
python3 build/android.py r-classes $T/R.txt $T/aars build/r-packages.txt $T/r/java
find $T/r/java -name R.java > $T/r/files
javac -nowarn -d $T/classes @$T/r/files
python3 build/android.py sources src/main/java build/left-out.txt $T/src-build
