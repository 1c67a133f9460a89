// The Android build steps Maven has no plugin for, run by gmavenplus in generate-sources:
// 1. every resolved AAR is unpacked and its classes.jar (merged with libs/*.jar) put on the class path;
// 2. Debian's aapt (v1) compiles src/main/res with the AARs' resources into R.java and the resource APK;
// 3. each library package gets its own R with the symbols of its R.txt;
// 4. Robolectric is told where the manifest and the resource APK are.

import groovy.ant.AntBuilder

def target = new File(project.build.directory)
def ant = new AntBuilder()
def frameworkRes = new File(project.properties['android.framework.res'])
def packageOf = { File manifest -> (manifest.text =~ /package="([^"]+)"/)[0][1] }

// 1. AARs
def aars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) ant.unzip(src: a.file, dest: dir)
    def jar = new File(dir, 'classes.jar')
    def libs = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
    if (libs) {
        def merged = new File(dir, 'merged.jar')
        if (!merged.exists()) ant.zip(destfile: merged, duplicate: 'preserve') {
            zipfileset(src: jar)
            libs.each { zipfileset(src: it) }
        }
        jar = merged
    }
    a.file = jar
    a.artifactHandler.addedToClasspath = true
    aars << dir
}

// 2. Resources, rewritten where aapt v1 (API 29) can't read newer library resources
def frameworkAttrs = new File(target, 'framework-attrs.txt')
if (!frameworkAttrs.exists()) {
    def dump = ['aapt', 'dump', 'resources', frameworkRes.path].execute().text
    frameworkAttrs.text = (dump =~ /android:attr\/(\w+):/).collect { it[1] }.unique().join('\n')
}
def knownAttrs = frameworkAttrs.readLines() as Set

def resRoot = new File(target, 'res')
ant.delete(dir: resRoot, quiet: true)
def macros = [:]
def newAttrs = [] as Set
aars.each { dir ->
    def values = new File(dir, 'res/values/values.xml')
    if (values.exists()) (values.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
}

def rewrite = { File from, File to ->
    from.eachFileRecurse { f ->
        if (f.isDirectory()) return
        def folder = f.parentFile.name
        def api = (folder =~ /-v(\d+)/)
        if (api.find() && (api.group(1) as int) >= 30) return
        folder = folder.replaceFirst(/^navigation/, 'xml')
        def out = new File(to, "${folder}/${f.name}")
        out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
        def text = f.getText('UTF-8')
        text = text.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
        text = text.replaceAll(/@navigation\//, '@xml/')
        if (folder.startsWith('values')) {
            text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
            text = text.replaceAll(/<attr (format="[^"]*" )?(name="android:\w+")( format="[^"]*")?/, '<attr $2')
            text = text.replaceAll(/name="android:(\w+)"/) { all, name ->
                if (name in knownAttrs) return all
                newAttrs << name
                "name=\"${name}\""
            }
            // a renamed attribute may now stand twice in one styleable or style
            text = text.replaceAll(/(?s)(<(declare-styleable|style)\b[^>]*>)(.*?)(<\/\2>)/) { all, open, tag, body, close ->
                def seen = [] as Set
                open + body.replaceAll(/(?s)<(attr|item) name="([^"]+)"(\s*\/>|[^\/]*?>.*?<\/\1>)/) { item, kind, name, rest ->
                    seen.add(name) ? item : ''
                } + close
            }
        } else {
            text = text.replaceAll(/"@id\//, '"@+id/')
            text = text.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, name -> name in knownAttrs || name == 'id' ? all : '' }
        }
        out.setText(text, 'UTF-8')
    }
}

def appRes = new File(resRoot, 'app')
rewrite(new File(project.basedir, 'src/main/res'), appRes)
def libRes = []
aars.each { dir ->
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        def out = new File(resRoot, dir.name)
        rewrite(res, out)
        libRes << out
    }
}
// attributes newer than API 29 that libraries declare without a format
def defined = [] as Set
libRes.each { it.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /<attr (?:name="(\w+)" format=|format="[^"]*" name="(\w+)")/).each { defined << (it[1] ?: it[2]) } } }
def extra = newAttrs.findAll { !(it in defined) }.collect {
    "    <attr name=\"${it}\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>"
}
new File(appRes, 'values').mkdirs()
new File(appRes, 'values/android-attrs.xml').text = "<resources>\n${extra.join('\n')}\n</resources>\n"

def gen = new File(target, 'generated-sources/r')
ant.delete(dir: gen, quiet: true)
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes.path, '-J', gen.path, '-F', apk.path,
           '--output-text-symbols', target.path, '-S', appRes.path] + libRes.collectMany { ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n${err}")

// 3. R classes: the app's gets R.navigation (graphs are compiled as xml), each library its own
def appPackage = packageOf(manifest)
def symbols = [:]
def rTxt = new File(target, 'R.txt')
rTxt.eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) symbols["${m[0][2]}/${m[0][3]}"] = m[0][4]
}
def appR = new File(gen, appPackage.replace('.', '/') + '/R.java')
def graphs = new File(project.basedir, 'src/main/res/navigation').list()?.collect { it - '.xml' } ?: []
appR.text = appR.text.replaceFirst(/public final class R \{/, 'public final class R {\n    public static final class navigation {\n' +
        graphs.collect { "        public static final int ${it}=${symbols["xml/${it}"]};\n" }.join('') + '    }')

aars.each { dir ->
    def libR = new File(dir, 'R.txt')
    if (!libR.exists() || libR.length() == 0) return
    def pkg = packageOf(new File(dir, 'AndroidManifest.xml'))
    if (pkg == appPackage) return
    def classes = [:].withDefault { [] }
    libR.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (!m) return
        def (type, kind, name) = [m[0][1], m[0][2], m[0][3]]
        def value = symbols["${kind}/${name}"] ?: (type == 'int' ? '0' : '{}')
        classes[kind] << "        public static ${type == 'int' ? 'final ' : ''}${type} ${name} = ${value};"
    }
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" + classes.collect { kind, lines ->
        "    public static final class ${kind} {\n${lines.join('\n')}\n    }\n"
    }.join('') + "}\n"
}

// 4. Robolectric finds the app through this file on the test class path
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=${appPackage}\n"
