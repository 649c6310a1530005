#!/usr/bin/env bash
# Puts each AAR's classes on the class paths and links the app's res/ with every library's
# by Debian's aapt, which also writes every R class (app, modules and libraries).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
RES=(-S src/main/res)
PKGS="com.belnorex.module_translate:com.belnorex.login_vip_module"
for aar in $T/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/classes
  [ -f "$T/aar/main/$name.aar" ] || out=$T/test-classes
  dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = $T/classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt v1 does not take aapt2's <id name="x"/> form.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    RES+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_
