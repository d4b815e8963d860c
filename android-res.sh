#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin
# copied every AAR to target/aar/<scope>/.
# Usage: android-res.sh <basedir> <builddir> [more:packages:that:want:an:R]
#  - unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes (compile/runtime
#    scope) or target/test-classes (test scope), which Maven already has on its class paths;
#  - runs aapt: R.java for the app and for every library package, compiled here into
#    target/classes, plus the resource apk target/resources.ap_;
#  - writes com/android/tools/test_config.properties, which Robolectric reads.
# Needs the Debian packages aapt, android-framework-res and unzip, and a JDK's javac.
set -euo pipefail
base=$1 out=$2 more=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml res=$base/src/main/res assets=$base/src/main/assets
aars=$out/aar x=$out/aar-x gen=$out/generated-sources/r apk=$out/resources.ap_
stamp=$out/android-res.stamp

# Up to date? (same AAR files, and no input newer than the last run)
list=$(cd "$aars" 2>/dev/null && ls -- */*.aar 2>/dev/null || true)
trap 'rm -rf "$aars"' EXIT  # copy-dependencies never deletes an AAR whose version changed
if [[ -f $stamp && "$(cat "$stamp")" == "$list" && -f $apk ]] &&
   [[ -z "$(find "$manifest" "$res" "$assets" "$0" "$base/pom.xml" -newer "$stamp" -print -quit 2>/dev/null)" ]]; then
  echo "android-res: up to date"; exit 0
fi

# aapt1 is stricter than aapt2 (which the Android Gradle plugin uses), so it gets fixed copies:
#  - no <id name=".."/> tag in values: write <item type="id" name=".."/>
#  - no format="..." on a declare-styleable's android:* attr
#  - no forward @id/x reference to an id declared further down a file: write @+id/x
fixres() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}
rm -rf "$x" "$gen" "$out/res-app"
mkdir -p "$x" "$gen" "$out/res-app" "$out/classes" "$out/test-classes"
[[ -d $res ]] && cp -r "$res/." "$out/res-app/"
fixres "$out/res-app"

pkgs=() libres=()
for f in "$aars"/*/*.aar; do
  [[ -e $f ]] || continue
  scope=$(basename "$(dirname "$f")") d=$x/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  dest=$out/classes; [[ $scope == test ]] && dest=$out/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $j ]] && unzip -q -o "$j" -d "$dest"
  done
  [[ $scope == test ]] && continue
  # A library's code reads <its package>.R for its own and its dependencies' resources.
  [[ -s $d/R.txt ]] &&
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [[ -d $d/res ]] && { fixres "$d/res"; libres+=(-S "$d/res"); }
done

# The first -S wins over the later ones (app over libraries); --auto-add-overlay lets the later
# ones add resources; --non-constant-id: library code must not have inlined the ids.
extra=$(printf '%s\n' "${pkgs[@]}" ${more//:/ } | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id -M "$manifest" -I "$fw" \
  -S "$out/res-app" "${libres[@]}" $([[ -d $assets ]] && echo -A "$assets") \
  --extra-packages "$extra" -J "$gen" -F "$apk"

# A fresh javac is ~3x faster here than the in-process one in Maven, and it only reruns when
# resources change. The R classes land in target/classes, on every class path.
javac -nowarn -encoding UTF-8 --release 17 -d "$out/classes" $(find "$gen" -name R.java)

# What Robolectric 4.18.1 reads (DefaultManifestFactory): manifest, resource apk, package.
pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
mkdir -p "$out/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$manifest" "$apk" "$pkg" > "$out/test-classes/com/android/tools/test_config.properties"
echo "$list" > "$stamp"
echo "android-res: $(wc -l <<<"$list") AARs; R for $pkg and $extra"
