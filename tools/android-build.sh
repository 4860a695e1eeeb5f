#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (Maven never puts an aar on the classpath):
# unpacks each aar's classes into target/classes (test-only aars into target/test-classes),
# gathers their resources and makes R and the resource apk with Debian's aapt, then writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/android/aars" "$T/generated-sources/r"

read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_aars=$(read_list "$T/android/aars-main.txt")
test_aars=$(read_list "$T/android/aars-test.txt")

unpack() { # aar, classes dir; prints the folder that the aar is unpacked in
    local aar=$1 out=$2 name dir
    name=$(basename "$1" .aar)
    dir="$T/android/aars/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        touch "$dir/.done"
    fi
    if [ ! -f "$out/.aar-$name" ]; then
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
        done
        touch "$out/.aar-$name"
    fi
    echo "$dir"
}

res_args=(-S src/main/res)
packages="com.cybetor.adbase:com.raldador.module:com.priritia.module"
for aar in $main_aars; do
    dir=$(unpack "$aar" "$T/classes")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
for aar in $test_aars; do
    case " $(echo $main_aars) " in *" $aar "*) continue ;; esac
    unpack "$aar" "$T/test-classes" > /dev/null
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
    --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/android/resources.apk"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.apk
android_custom_package=com.dk.mjq
EOF
