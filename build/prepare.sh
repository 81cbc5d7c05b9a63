#!/usr/bin/env bash
# Lays the build's sources and resources under target/, run by Maven at generate-sources:
# - target/src: src/main/java less the files on build/excluded.txt, plus stubs/, plus R classes;
# - target/classes: the classes of each AAR that pom.xml copies to target/aar;
# - target/resources.ap_: the app's res linked with each AAR's res by Debian's aapt;
# - test_config.properties, where Robolectric finds the manifest and the resource APK.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

rm -rf "$t/src" "$t/classes" && mkdir -p "$t/src" "$t/classes"
cp -as "$root/src/main/java/." "$t/src/"
[ -d stubs ] && cp -as "$root/stubs/." "$t/src/"
sed -e 's|^src/main/java/||' -e '/^#/d' -e '/^$/d' build/excluded.txt | (cd "$t/src" && xargs -r rm -f)

res=(-S "$root/src/main/res")
pkgs=unnamed:com.core.ads:com.core.baseui:com.core.ui.presentation
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # aapt 1 knows an id as <item type="id">, not <id>
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec \
      sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    touch "$d"
  fi
  # target/classes starts empty on each build, so the library classes are laid in again
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$jar" ] || unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
    # Kotlin finds a library's top-level functions (viewModelScope, lifecycleScope, ...) through its module file
    [ ! -f "$jar" ] || unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || [ $? = 11 ]
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -I "$fw" -J "$t/src" -F "$t/resources.ap_"

cfg=$t/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.dorvetor.bloodpresure.bloodsugar
PROPS
