#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml, exec-maven-plugin).
# 1. Unpacks every AAR: its classes go to target/classes (javac and surefire read them there),
#    the main AARs' res/ to target/aar-res/<name>, with what Debian's aapt v1 rejects rewritten.
# 2. Links the app's resources with aapt: R for com.ixlevia.components and for each library's
#    package, and target/resources.ap_ for Robolectric.
# 3. Writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-res" "$T/aar-x" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

packages=()
for aar in "$T"/aar-all/*.aar; do
  name=$(basename "$aar" .aar)
  x="$T/aar-x/$name"
  if [ ! -d "$x" ]; then
    mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d "$T/classes"
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  fi
  [ -f "$T/aar/$name.aar" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$x/res" ] && [ ! -d "$T/aar-res/$name" ]; then
    cp -r "$x/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$T/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  fi
done
# com.google.maps.android.R is read by app code (GAPS.md): it gets every merged resource.
packages+=("com.google.maps.android")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.ixlevia.components$' | paste -sd: -)

resdirs=(-S src/main/res)
for d in "$T"/aar-res/*; do [ -d "$d" ] && resdirs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" \
  -I "$FRAMEWORK" --custom-package com.ixlevia.components -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra"

mkdir -p "$T/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.ixlevia.components
EOF
