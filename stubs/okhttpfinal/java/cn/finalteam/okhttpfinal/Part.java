// Stand-in for OkHttpFinal (cn.finalteam) Part (unserved library): one common request parameter.
package cn.finalteam.okhttpfinal;

public class Part {
    public final String key;
    public final String value;

    public Part(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
