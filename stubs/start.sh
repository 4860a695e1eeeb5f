#!/usr/bin/env bash
# Start command: builds the app, then runs StartApp, which plays the Android host's part under
# Robolectric: it starts the stand-in backend on 127.0.0.1, points the app's settings at it,
# launches the launcher activity and prints what the first screen shows once its data has loaded.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.excludeTypes=aar \
    -Dmdep.outputFile=target/start-classpath.txt > /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 \
    -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" com.dk.mjq.stub.StartApp
