#!/usr/bin/env bash
# generate-sources: unpack the AARs Maven copied to target/aar, put their classes on the class path and make R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; out=$t/generated-sources/r
mkdir -p $t/classes $out $t/aar-x
res=(); pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  fi
  # qmui's layouts need constraintlayout, whose attrs Debian's aapt can't link; the app uses one qmui class, which needs no resource.
  case "$d" in *qmui-*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.company.lepay
P
