#!/bin/sh
# Stand-in for the house-ad server, which can't be had: serves stubs/adserver/ (the ad config and
# a placeholder gif) on localhost:8642, where Config.AD_CONFIG_URL points.
cd "$(dirname "$0")/adserver" && exec python3 -m http.server 8642 --bind 127.0.0.1
