import com.galdenix.ys.R$drawable;

/** Reads a few drawable IDs by name and prints each one's ID in hex and its entry index. */
public class ShowDrawable {
  public static void main(String[] args) {
    show("splash", R$drawable.splash);
    show("background", R$drawable.background);
    show("abc_ab_share_pack_mtrl_alpha", R$drawable.abc_ab_share_pack_mtrl_alpha);
  }

  private static void show(String name, int id) {
    System.out.printf("%s = 0x%08X, entry %d%n", name, id, id - 0x7F070000);
  }
}
