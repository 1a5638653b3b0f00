#!/usr/bin/env bash
# Starts, on this machine, the servers the service needs: PostgreSQL from Debian's packages
# (installed if missing, its role and database created if absent) and, with --kafka, a one-node
# Kafka broker in KRaft mode on localhost:9092, taken from Maven Central.
set -euo pipefail
[ "$(id -u)" = 0 ] || exec sudo -E bash "$0" "$@"
DB_NAME=${DB_NAME:-audit} DB_USER=${DB_USER:-audit} DB_PASSWORD=${DB_PASSWORD:-audit}

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
[ -n "$(pg_lsclusters -h)" ] || pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
read -r version cluster _ < <(pg_lsclusters -h | head -1)
pg_ctlcluster "$version" "$cluster" status >/dev/null || pg_ctlcluster "$version" "$cluster" start
runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v u="$DB_USER" -v p="$DB_PASSWORD" -v d="$DB_NAME" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'u', :'p')
 WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'u') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'d', :'u')
 WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'d') \gexec
SQL
echo "PostgreSQL $version/$cluster is up with database $DB_NAME"

[ "${1:-}" = --kafka ] || exit 0
dir=${KAFKA_DIR:-/tmp/kafka-kraft}
mkdir -p "$dir"
if [ ! -s "$dir/classpath" ]; then
  cat > "$dir/pom.xml" <<'POM'
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>local</groupId><artifactId>kafka-broker</artifactId><version>1</version>
  <dependencies>
    <dependency><groupId>org.apache.kafka</groupId><artifactId>kafka_2.13</artifactId><version>3.1.0</version></dependency>
  </dependencies>
</project>
POM
  mvn -q -B -f "$dir/pom.xml" dependency:build-classpath -Dmdep.outputFile="$dir/classpath"
fi
cat > "$dir/server.properties" <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@localhost:9093
listeners=PLAINTEXT://localhost:9092,CONTROLLER://localhost:9093
advertised.listeners=PLAINTEXT://localhost:9092
controller.listener.names=CONTROLLER
listener.security.protocol.map=CONTROLLER:PLAINTEXT,PLAINTEXT:PLAINTEXT
log.dirs=$dir/data
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
PROPS
cp=$(cat "$dir/classpath")
if ! (exec 3<>/dev/tcp/localhost/9092) 2>/dev/null; then
  java -cp "$cp" kafka.tools.StorageTool format --ignore-formatted -c "$dir/server.properties" \
    -t "$(java -cp "$cp" kafka.tools.StorageTool random-uuid)" >/dev/null
  nohup java -cp "$cp" kafka.Kafka "$dir/server.properties" >"$dir/kafka.log" 2>&1 &
  for _ in $(seq 60); do (exec 3<>/dev/tcp/localhost/9092) 2>/dev/null && break; sleep 1; done
fi
(exec 3<>/dev/tcp/localhost/9092) 2>/dev/null || { echo "Kafka did not start, see $dir/kafka.log"; exit 1; }
echo "Kafka is up on localhost:9092 (log: $dir/kafka.log)"
