// Stand-in for OkHttpFinal (cn.finalteam) Part (unserved library): a common request parameter; the app only names the type (an empty list).
package cn.finalteam.okhttpfinal;

public class Part {
}
