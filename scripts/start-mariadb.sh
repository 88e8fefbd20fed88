#!/usr/bin/env bash
# Starts the local MariaDB (if it is not running), creates the schemas AdFlex and KomliAdServer from
# src/main/resources/sql and the user the library's db.properties names.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
  (mariadbd-safe >/dev/null 2>&1 &)
  for i in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -e "CREATE USER IF NOT EXISTS 'common'@'localhost' IDENTIFIED BY 'common';
            CREATE USER IF NOT EXISTS 'common'@'127.0.0.1' IDENTIFIED BY 'common';
            GRANT ALL ON AdFlex.* TO 'common'@'localhost'; GRANT ALL ON KomliAdServer.* TO 'common'@'localhost';
            GRANT ALL ON AdFlex.* TO 'common'@'127.0.0.1'; GRANT ALL ON KomliAdServer.* TO 'common'@'127.0.0.1';"
for schema in AdFlex KomliAdServer; do
  mariadb -e "DROP DATABASE IF EXISTS $schema; CREATE DATABASE $schema"
  mariadb "$schema" < "src/main/resources/sql/$schema.sql"
done
