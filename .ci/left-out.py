#!/usr/bin/env python3
"""Finds which sources of src/main/java and stubs/ compile together (a fixed point of javac and
kotlinc runs) and writes the two exclude lists of pom.xml. Run from the project root after
`mvn -q dependency:resolve`: python3 .ci/left-out.py"""
import subprocess,re,os,shutil,glob,sys
os.chdir(sys.argv[1] if len(sys.argv)>1 else '.')
subprocess.run(['mvn','-q','dependency:build-classpath','-Dmdep.outputFile=/tmp/left-out-cp.txt'],check=True)
TEST=('/robolectric/','/junit/','/hamcrest/','/androidx/test/','/ow2/','/bouncycastle/','/icu4j/','/sqlite4java/','/conscrypt/','/snakeyaml/','/testparameterinjector/','/auto/value/','/jspecify/','/javax/inject/','/javax/annotation/')
cp=':'.join(p for p in open('/tmp/left-out-cp.txt').read().strip().split(':') if 'android-all' in p or not any(t in p for t in TEST))
m2=os.path.expanduser('~/.m2/repository/org/jetbrains/')
kc=':'.join(glob.glob(m2+'annotations/13.0/*.jar')+glob.glob(m2+'kotlin/kotlin-compiler-embeddable/2.2.10/*.jar')+glob.glob(m2+'kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar')+glob.glob(m2+'kotlin/kotlin-script-runtime/*/*.jar')[:1]+glob.glob(m2+'kotlin/kotlin-reflect/*/*.jar')[:1]+glob.glob(m2+'kotlin/kotlin-daemon-embeddable/*/*.jar')[:1]+glob.glob(m2+'intellij/deps/trove4j/*/*.jar')[:1]+glob.glob(m2+'kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'))
W='/tmp/integ'+(sys.argv[2] if len(sys.argv)>2 else '')
shutil.rmtree(W,ignore_errors=True); os.makedirs(W+'/gen')
subprocess.run(['aapt','package','-f','-m','-M','src/main/AndroidManifest.xml','-S','src/main/res','-I','/usr/share/android-framework-res/framework-res.apk','-J',W+'/gen'],check=True)
R=glob.glob(W+'/gen/**/R.java',recursive=True)
def srcs(root):
    return sorted(f for f in glob.glob(root+'/**/*',recursive=True) if f.endswith(('.java','.kt')) and not f.endswith('.2.java'))
allf=srcs('src/main/java')+srcs('stubs')
first=set(subprocess.run(['git','ls-tree','-r','--name-only',subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1],'src/main/java'],capture_output=True,text=True).stdout.split())
java=[f for f in allf if f.endswith('.java')]
kt=[f for f in allf if f.endswith('.kt')]
def mirror(files):
    d=W+'/roots'; shutil.rmtree(d,ignore_errors=True)
    for f in files:
        rel=f.split('/',3)[3] if f.startswith('src/main/java/') else f.split('/',1)[1]
        t=os.path.join(d,rel); os.makedirs(os.path.dirname(t),exist_ok=True); shutil.copy(f,t)
    return d
it=0
while True:
    it+=1
    changed=False
    kout=W+'/kout'; shutil.rmtree(kout,ignore_errors=True)
    if kt:
        roots=mirror(java)
        r=subprocess.run(['java','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-nowarn','-no-reflect','-jvm-target','17','-cp',cp,'-Xjava-source-roots='+roots+','+W+'/gen','-d',kout]+kt,capture_output=True,text=True)
        bad=set()
        for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+',r.stderr,re.M):
            bad.add(os.path.relpath(m.group(1)))
        if r.returncode!=0 and not bad:
            print(r.stderr[-2000:]); sys.exit(1)
        if bad:
            kt=[f for f in kt if f not in bad]; changed=True
            print(it,'kt out',len(bad)); continue
    out=W+'/out'; shutil.rmtree(out,ignore_errors=True)
    r=subprocess.run(['javac','-proc:none','-nowarn','-Xmaxerrs','100000','-d',out,'-cp',cp+':'+kout]+java+R,capture_output=True,text=True)
    bad=set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error',r.stderr,re.M))
    print(it,'java',len(java),'kt',len(kt),'bad',len(bad))
    if not bad: break
    if not bad & set(java):
        print(r.stderr[-3000:]); sys.exit(1)
    java=[f for f in java if f not in bad]
ok=set(java+kt)
out_first=sorted(f[len('src/main/java/'):] for f in first if f not in ok)
out_new=sorted(f[len('src/main/java/'):] for f in allf if f.startswith('src/main/java/') and f not in first and f not in ok)
out_stubs=sorted(f[len('stubs/'):] for f in allf if f.startswith('stubs/') and f not in ok)
print('first-commit out',len(out_first),'new out',len(out_new),'stubs out',len(out_stubs))
p=open('pom.xml').read()
def put(p,tag,items,pending=()):
    a=p.index('<!-- %s-BEGIN -->'%tag); a=p.index('\n',a)+1
    b=p.index('                    <!-- %s-END -->'%tag)
    body=''.join('                    <exclude>%s</exclude>\n'%x for x in items)
    if pending: body+='                    <!-- new files that wait on classes not written yet -->\n'+''.join('                    <exclude>%s</exclude>\n'%x for x in pending)
    return p[:a]+body+p[b:]
p=put(p,'LEFT-OUT',out_first,out_new)
p=put(p,'STUBS-OUT',out_stubs)
open('pom.xml','w').write(p)
open(W+'/newout.txt','w').write('\n'.join(out_new+['stubs/'+x for x in out_stubs]))
