// Stand-in for an OkHttp internal (task runner).
package gnss;

public final class PR {
    public static final PR h = new PR();
}
