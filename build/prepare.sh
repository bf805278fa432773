#!/usr/bin/env bash
# Build step (called by the pom in generate-sources):
# - links the files of src/main/java into target/sources, less those that the README lists as left
#   out of the build (lines "- `path`: reason" between the left-out markers);
# - unpacks the AARs that Maven copied and puts their classes on the class path;
# - makes with one aapt run the R classes of the app and of every library, and the resource table
#   that Robolectric loads (target/app.ap_).
set -euo pipefail
base=$1
out=$2
rm -rf "$out/sources"
left_out=$(sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/s/^- `\([^`]*\)`.*/\1/p' "$base/README.md")
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
  if ! grep -qxF "$f" <<<"$left_out"; then
    mkdir -p "$out/sources/$(dirname "$f")"
    ln -s "$base/src/main/java/$f" "$out/sources/$f"
  fi
done
fw=/usr/share/android-framework-res/framework-res.apk
unpacked=$out/aar
gen=$out/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res=()
packages=()
for aar in "$out"/aars/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$out/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 wants <item type="id" name="x"/> where newer libraries write <id name="x"/>, a format
    # given again on an android: attribute, and a layout that names an id (@id/x) before the view
    # that declares it.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" -I "$fw" --extra-packages "$extra" -F "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.techpulsestudio.documentReader.Pdfreader
PROPS
