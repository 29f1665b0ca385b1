package u3;

public interface d_2 {
    g_2 getContext();

    void i(Object result);
}
