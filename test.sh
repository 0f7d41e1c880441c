#!/usr/bin/env bash
# Builds and runs all tests. The ConnectCreater test needs a MySQL-compatible server: this installs
# MariaDB from Debian's packages where it is missing, starts it, and creates the test database and
# a user for TCP login on localhost:3306. DB_NAME, DB_USER and DB_PASSWORD override the defaults.
set -euo pipefail
cd "$(dirname "$0")"
DB_NAME=${DB_NAME:-wmtest} DB_USER=${DB_USER:-wmtest} DB_PASSWORD=${DB_PASSWORD:-wmtest}
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo

if ! command -v mariadbd >/dev/null && ! command -v mysqld >/dev/null; then
	$SUDO apt-get update -q
	DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q mariadb-server
fi
if ! $SUDO mariadb-admin ping >/dev/null 2>&1; then
	$SUDO service mariadb start
fi
$SUDO mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\`;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
SQL

export DB_URL=${DB_URL:-jdbc:mysql://localhost:3306/$DB_NAME} DB_USER DB_PASSWORD
mvn -B test
