#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
# target/classes, their res/ and package names to Debian's aapt, which writes R for the app and
# for every AAR package (target/generated-sources/r) and the binary resources (target/resources.ap_).
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes generated-sources/r
res="" pkgs=""
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  pkgs="$pkgs${pkgs:+:}$p"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  --extra-packages "$pkgs" -J generated-sources/r -F resources.ap_
