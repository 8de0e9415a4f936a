#!/usr/bin/env bash
# Starts the app with its data: the stand-in server (server.py) on 127.0.0.1, then the app under
# Robolectric (AppLaunch) with every remote address pointed at it; stops the server at the end.
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p target
rm -f target/server.port target/server-uploads.jsonl
python3 stubs/server/server.py target/server.port target/server-uploads.jsonl &
server=$!
trap 'kill $server' EXIT
while [ ! -s target/server.port ]; do sleep 0.1; done
mvn -B -q test -Dtest=AppLaunch -Dlaunch.base="http://127.0.0.1:$(cat target/server.port)/"
echo "Conversion uploads the server received:"
cat target/server-uploads.jsonl
