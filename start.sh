#!/usr/bin/env bash
# Starts the program under Robolectric (its host here): ./start.sh <documents folder> [step ...]
# The folder stands in for the device's storage. Steps (README) are performed in order, each
# followed by a print of the screen; the PNGs go to target/start/.
set -euo pipefail
cd "$(dirname "$0")"
storage=$(realpath "${1:?usage: ./start.sh <documents folder> [step ...]}")
shift
manifest=src/main/AndroidManifest.xml
launcher=$(python3 -c '
import sys, xml.etree.ElementTree as ET
a = "{http://schemas.android.com/apk/res/android}"
for act in ET.parse(sys.argv[1]).iter("activity"):
    if any(c.get(a + "name") == "android.intent.category.LAUNCHER" for c in act.iter("category")):
        print(act.get(a + "name"))' "$manifest" | head -n 1)
mvn -B -q test-compile
if [ -z "$launcher" ] || [ ! -f "target/classes/${launcher//.//}.class" ]; then
  echo "The launcher activity ${launcher:-(none in $manifest)} is not in the build yet (README: left out of the build)."
  exit 1
fi
rm -rf target/start
# The local Dropbox and Drive folders and the Google account's e-mail (README: Stand-ins).
cloud=()
[ -n "${CLOUD_DROPBOX:-}" ] && cloud+=("-Dcloud.dropbox=$(realpath "$CLOUD_DROPBOX")")
[ -n "${CLOUD_DRIVE:-}" ] && cloud+=("-Dcloud.drive=$(realpath "$CLOUD_DRIVE")")
[ -n "${CLOUD_GOOGLE_ACCOUNT:-}" ] && cloud+=("-Dcloud.google.account=$CLOUD_GOOGLE_ACCOUNT")
mvn -B -q surefire:test -Dtest=robohost.StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.storage="$storage" -Dstart.steps="$(printf '%s|' "$@")" -Dsurefire.useFile=false ${cloud[@]+"${cloud[@]}"}
