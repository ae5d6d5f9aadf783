#!/usr/bin/env bash
# Unpacks every AAR that Maven copied into target/aar: its classes (classes.jar, libs/*.jar) go into
# target/classes, where kotlinc, javac and surefire see them; its res is rewritten so that Debian's aapt v1 reads
# it. Then aapt makes R for the app and for every library package, and the resource apk that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."
aars=$target/aar
mkdir -p "$target/classes" "$target/generated-res"
res=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" > /dev/null 2>&1 || true
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads aapt2's values only after these rewrites.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
      -e 's/<attr name="android:lStar"[^>]*\/>/<attr name="android_lStar" format="float"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    find "$dir/res" -name "*.xml" ! -path "*values*" -exec sed -i -E "s/android:lStar=\"[^\"]*\"//g" {} +
    # aapt v1 does not see ids that a layout declares after another file names them: declare them all.
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#' || true)
    if [ -n "$ids" ]; then
      mkdir -p "$dir/res/values"
      printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$dir/res/values/layout_ids.xml"
    fi
    res+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ] && [ -d "$dir/res" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$target/src" ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"
