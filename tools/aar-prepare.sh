#!/usr/bin/env bash
# Build step run by maven-antrun-plugin in generate-sources:
#  1. unzips every AAR that maven-dependency-plugin copied to <build>/aar/{main,all};
#  2. puts each AAR's classes.jar and libs/*.jar into <build>/classes (main) or <build>/test-classes
#     (test-only AARs);
#  3. runs Debian's aapt over src/main/res and every AAR's res/: R.java with constant ids, and the
#     resource apk that Robolectric reads.
# Usage: aar-prepare.sh <basedir> <builddir> <framework-res.apk> <own extra packages, comma separated>
set -euo pipefail
BASE=$1; BUILD=$2; FRAMEWORK=$3; OWN_EXTRA=${4:-}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework-res not found: $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }

explode() { # $1 = main|test, $2 = classes dir
  local kind=$1 classes=$2 aar name dir j src=main
  [ "$kind" = test ] && src=all
  mkdir -p "$classes"
  # drop AARs that are no longer resolved, with the classes they brought
  for dir in "$BUILD/aar/exploded/$kind"/*/; do
    [ -d "$dir" ] || continue; dir=${dir%/}; name=$(basename "$dir")
    if [ ! -e "$BUILD/aar/$src/$name.aar" ] || { [ "$kind" = test ] && [ -e "$BUILD/aar/main/$name.aar" ]; }; then
      [ -f "$dir/.files" ] && (cd "$classes" && xargs -r rm -f < "$dir/.files")
      rm -rf "$dir"
    fi
  done
  for aar in "$BUILD/aar/$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$BUILD/aar/exploded/$kind/$name"
    [ "$kind" = test ] && [ -e "$BUILD/aar/main/$name.aar" ] && continue
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] || continue
        rm -rf "$dir/.stage"; mkdir -p "$dir/.stage"
        unzip -q -o "$j" -d "$dir/.stage"
        rm -rf "$dir/.stage/META-INF"; find "$dir/.stage" -name module-info.class -delete
        (cd "$dir/.stage" && find . -type f) >> "$dir/.files"
        cp -R "$dir/.stage/." "$classes/"; rm -rf "$dir/.stage"
      done
      # aapt v1 does not know the aapt2-only <id name=".."/> tag
      if [ -d "$dir/res" ]; then
        grep -rlZ --include='*.xml' '<id ' "$dir/res" | xargs -0 -r sed -i -E 's#<id ([^>]*[^/])?/>#<item type="id" \1/>#g; s#<id ([^>]*)>[[:space:]]*</id>#<item type="id" \1/>#g' || true
      fi
      touch "$dir/.done"
    fi
  done
}
explode main "$BUILD/classes"
explode test "$BUILD/test-classes"

res_args=(); pkgs=()
for d in "$BUILD/aar/exploded/main"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_args+=(-S "$d/res")
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -n "$OWN_EXTRA" ] && pkgs+=(${OWN_EXTRA//,/ })
extra=$(IFS=:; echo "${pkgs[*]}")

RJAVA="$BUILD/generated-sources/r"; AP="$BUILD/generated-resources/resources.ap_"; TMPR="$BUILD/generated-resources/r.tmp"
rm -rf "$TMPR"; mkdir -p "$TMPR" "$RJAVA" "$(dirname "$AP")"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" -J "$TMPR" -F "$AP"
# copy R.java only when it changed, so javac does not rebuild everything each time
( cd "$TMPR" && find . -name '*.java' ) | while read -r f; do
  if ! cmp -s "$TMPR/$f" "$RJAVA/$f"; then mkdir -p "$(dirname "$RJAVA/$f")"; cp "$TMPR/$f" "$RJAVA/$f"; fi
done
rm -rf "$TMPR"
