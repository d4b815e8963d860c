#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) before android-res.sh.
# Copies src/main/java and the stand-ins in stubs/ (stubs/server aside: a test source root)
# into target/src-main, less the files named in build-excluded.txt: both compilers read that copy.
# Usage: build-sources.sh <basedir> <builddir>
set -euo pipefail
base=$1 dest=$2/src-main
rm -rf "$dest"
mkdir -p "$dest"
cp -r "$base/src/main/java/." "$dest/"
(cd "$base/stubs" 2>/dev/null && find . -type f \( -name '*.java' -o -name '*.kt' \) ! -path './server/*' \
  -exec cp --parents {} "$dest/" \;) || true
grep -v -e '^#' -e '^[[:space:]]*$' "$base/build-excluded.txt" | while read -r f; do rm -f "$dest/$f"; done
echo "build-sources: $(find "$dest" -type f | wc -l) source files"
