#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied, puts their classes on the
# class path, and runs Debian's aapt over the app's and the libraries' res/ to make R and the
# resources apk that Robolectric reads.
# Usage: prepare-android.sh <aar dir> <classes dir> <test classes dir> <R source dir> <resources apk> <framework-res.apk>
set -euo pipefail
aars=$1 classes=$2 tclasses=$3 rdir=$4 apk=$5 framework=$6
mkdir -p "$classes" "$tclasses" "$rdir"

unpack() {
  local n; n=$(basename "$1" .aar)
  rm -rf "${aars:?}/$n"; mkdir -p "$aars/$n"; unzip -q -o "$1" -d "$aars/$n"
  if [ -f "$aars/$n/classes.jar" ]; then unzip -q -o "$aars/$n/classes.jar" -d "$2" -x 'META-INF/*'; fi
}
for a in "$aars"/files/*.aar; do unpack "$a" "$classes"; done
for a in "$aars"/test-files/*.aar; do unpack "$a" "$tclasses"; done

# aapt 1 reads no <id name="..."/> tag.
sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' "$aars"/lifecycle-runtime-*/res/values/values.xml

res=(); pkgs=()
for a in "$aars"/files/*.aar; do
  n=$(basename "$a" .aar)
  if [ -d "$aars/$n/res" ]; then res+=(-S "$aars/$n/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$n/AndroidManifest.xml" | head -1)
  # androidx.recyclerview.R is a source file of the app and keeps its numbers.
  if [ -n "$p" ] && [ "$p" != androidx.recyclerview ]; then pkgs+=("$p"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$rdir" -F "$apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
