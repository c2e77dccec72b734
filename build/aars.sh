#!/usr/bin/env bash
# Takes the AARs that Maven copied to target/aars apart (Maven puts no AAR on a class path):
# their classes go to target/classes (test AARs to target/test-classes), their res/ to aapt, which
# makes R for the app and every library package, and the resource apk that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  for a in $t/aars/$kind/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x "META-INF/*" -d $out 2>/dev/null || [ $? = 11 ]; fi
    done
    if [ $kind = main ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p $t/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A $t/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
p=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$p/src/main/AndroidManifest.xml
android_merged_resources=$p/src/main/res
android_merged_assets=$p/$t/assets
android_resource_apk=$p/$t/resources.ap_
android_custom_package=com.galbevex.xtsj
PROPS
