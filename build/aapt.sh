#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aar, puts their classes on the class path
# ($1/classes; androidx.test's monitor on the test class path only) and links the app's
# resources with theirs through Debian's aapt into R classes and the resource apk that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res=()
pkgs=com.dalnotra.uicore
for f in "$aar"/*.aar; do
    d=${f%.aar}
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        (cd "$d" && unzip -qo "$f")
        out=$target/classes
        case $(basename "$f") in androidx.test.monitor-*) out=$target/test-classes ;; esac
        [ -f "$d/classes.jar" ] && (cd "$out" && unzip -qo "$d/classes.jar")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
done
aapt package -f -m --auto-add-overlay \
    -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" \
    --custom-package com.dalnotra.mall.libs --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dalnotra.mall.libs
PROPS
