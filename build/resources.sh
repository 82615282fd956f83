#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the packaged resources with Debian's aapt.
# Usage: resources.sh <build directory>
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$out/aar
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
resdirs=()
packages=()
unpack() { # aar, class folder
  local aar=$1 into=$2 dir=$aars/x/$(basename "$1" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$into" -x 'META-INF/*' || [ $? = 11 ]; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$aars"/main/*.aar; do unpack "$aar" "$out/classes"; done
for aar in "$aars"/test/*.aar; do
  [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$out/test-classes"
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.jalrozo.dispatcher$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
# the first commit holds the Manifest class that aapt writes for the app's own permission
rm -f "$out/generated-sources/r/com/jalrozo/dispatcher/Manifest.java"
