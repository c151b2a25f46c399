#!/bin/bash
# Build steps without a plain Maven plugin, run by pom.xml in generate-sources after the AARs are copied
# into target/aar and target/test-aar: each AAR unpacked beside itself, its classes into target/classes
# (target/test-aar-classes for the test AARs),
# R.java and target/resources.ap_ from Debian's aapt, target/native/libnative-lib.so from gcc, and the
# com/android/tools/test_config.properties that tells Robolectric where the manifest and resources are.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
PKG=com.jalnovik.livethoptv.starsport
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/native" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

for a in "$T"/aar/*.aar "$T"/test-aar/*.aar; do
    rm -rf "${a%.aar}"
    unzip -qo "$a" -d "${a%.aar}"
done

RES=(-S src/main/res)
PKGS=""
for d in "$T"/aar/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    if [ -d "$d/res" ]; then
        RES+=(-S "$d/res")
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
for d in "$T"/test-aar/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/test-aar-classes"
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "${PKGS#:}"

JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$T/native/libnative-lib.so" src/main/cpp/native-lib.c

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
