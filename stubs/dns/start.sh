#!/bin/bash
# DNS stand-in: starts the two nsd servers of this folder in the background, as root (port 53):
# nsd.conf serves the test zone on 127.0.53.1-3, nsd-old.conf an older copy on 127.0.53.4.
# A server already running from an earlier start is stopped first.
set -e
cd "$(dirname "$0")"
for name in nsd nsd-old; do
    if [ -f /tmp/draranor-$name.pid ]; then
        kill "$(cat /tmp/draranor-$name.pid)" 2>/dev/null || true
        sleep 0.5
    fi
    nsd -c $name.conf
done
