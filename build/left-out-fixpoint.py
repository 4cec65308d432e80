#!/usr/bin/env python3
"""Remakes sources-left-out.txt: compile (mvn -o compile), add every file with an error to the list, repeat until the
build passes. Keeps existing entries (with their reasons). Usage: python3 build/left-out-fixpoint.py [--fresh]"""
import os, re, shutil, subprocess, sys
root = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
lst = os.path.join(root, 'sources-left-out.txt')
os.chdir(root)
entries = {}
if os.path.exists(lst):
    for line in open(lst):
        line = line.rstrip('\n')
        if line.strip() and not line.startswith('#'):
            p, _, r = line.partition('#')
            # --fresh keeps only the pieces A.2 (second copies of a class A that compiles): else both would fail as duplicates
            if '--fresh' not in sys.argv or re.search(r'\.\d+\.(java|kt)$', p.strip()):
                entries[p.strip()] = r.strip()
def write():
    with open(lst, 'w') as f:
        for p in sorted(entries):
            if os.path.exists(p):
                f.write('%s # %s\n' % (p, entries[p]))
env = dict(os.environ, MAVEN_OPTS='-Xmx12g -Xss16m')
for it in range(60):
    write()
    # classes compiled in an earlier round would stand in for files left out since: clear the app's own packages
    for d in ('ru/ralvoza', 'ru/mellelor', 'unnamed', 'com/ixvevio', 'com/telmezo', 'com/github/mikephil', 'org/acra', 'moxy/compiler'):
        shutil.rmtree(os.path.join(root, 'target/classes', d), ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True, env=env)
    out = r.stdout + r.stderr
    open('/tmp/left-out-last.log', 'w').write(out)
    if r.returncode == 0:
        print('build passes after', it, 'rounds;', len(entries), 'files left out'); break
    new = {}
    for m in re.finditer(r'^\[ERROR\] (?:file://)?'+re.escape(root)+r'/target/src-included/([^\s:\[]+\.(?:kt|java))(?::\[?\d+[,:]\d+\]?)?:? ?(.*)((?:\n\s*(?:\[ERROR\])?\s*(?:symbol|location):.*)*)', out, re.M):
        p = 'src/main/java/' + m.group(1)
        if p not in entries and p not in new:
            sym = re.search(r'symbol:\s*(.*)', m.group(3) or '')
            msg = m.group(2).strip() + (' ' + sym.group(1).strip() if sym else '')
            msg = re.sub(r'\s+', ' ', msg).strip()[:100]
            new[p] = 'does not compile yet: ' + msg
    crash = re.search(r'Cannot evaluate IR expression in annotation:.*?value: /([A-Za-z0-9_$.]+)>', out, re.S)
    if not new and crash:
        # Kotlin's backend stops on a Java annotation whose argument names a missing class: leave out its users
        ref = crash.group(1); src = os.path.join(root, 'target/src-included')
        for d, _, fs in os.walk(src):
            for f in fs:
                fp = os.path.join(d, f)
                if f.endswith('.java') and any(l.strip().startswith('@') and ref in l for l in open(fp, errors='ignore')):
                    new['src/main/java/' + os.path.relpath(fp, src)] = 'does not compile yet: annotation argument %s is missing' % ref.split('.')[0]
    if not new:
        print('errors without a file; see /tmp/left-out-last.log'); sys.exit(1)
    entries.update(new)
    print('round', it, '+', len(new), 'files, total', len(entries), flush=True)
write()
