#!/usr/bin/env bash
# Before javac: unpacks each AAR that Maven copied to target/aars, puts its classes on the class path
# (target/classes; androidx.test's on the test class path) and makes R with Debian's aapt from
# src/main/res and the AARs' res, together with the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T"
exec 9>"$T/.prepare.lock"
flock 9
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        dest="$T/classes"
        case "$name" in androidx.test*) dest="$T/test-classes" ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
        done
    fi
    case "$name" in androidx.test*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$T/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets \
    -I "$FRAMEWORK" \
    ${extra:+--extra-packages "$extra"} \
    -F "$T/resources.ap_" 2> >(grep -v "libpng warning" >&2)
# aapt writes Manifest.java for the JPUSH_MESSAGE permission; the project keeps its own copy.
rm -f "$T/generated-sources/r/com/dalrivia/wlb/Manifest.java"
