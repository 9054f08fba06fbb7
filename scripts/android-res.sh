#!/usr/bin/env bash
# Joins the AARs (target/aar/*.aar) to the build: each classes.jar goes into target/classes, each res/
# goes to Debian's aapt with the app's own src/main/res. aapt writes R for the app's packages and for each
# library package, the resource table that Robolectric loads, and Robolectric's test_config.properties.
# Usage: scripts/android-res.sh <build dir> <framework-res.apk>
set -euo pipefail
build=$1
framework=$2
base=$(pwd)
mkdir -p "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=com.garrilix.lib_scan
for file in "$build"/aar/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && unzip -qo "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$aar" 2>/dev/null || true
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$build/classes"
    if [ -d "$aar/res" ]; then
        # Debian's aapt is older than these AARs: it knows <item type="id"> but not the short <id> tag, takes
        # no format on a framework attribute in a styleable, and wants each @id/ of a layout declared first.
        find "$aar/res" -name '*.xml' -path '*/values*' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' -e 's/format="[a-z|]*" name="android:/name="android:/g' {} +
        find "$aar/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res_args+=(-S "$aar/res")
    fi
    if [ -f "$aar/AndroidManifest.xml" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
        [ -n "$package" ] && packages="$packages:$package"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    -J "$build/generated-sources/r" --custom-package com.garrilix.toolweblib --extra-packages "$packages" \
    -F "$build/resources.ap_"
# The first commit holds com.garrilix.toolweblib.R$drawable as a class of its own.
perl -0pi -e 's/    public static final class drawable \{.*?\n    \}\n//s' \
    "$build/generated-sources/r/com/garrilix/toolweblib/R.java"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_resource_apk=$build/resources.ap_
PROPERTIES
