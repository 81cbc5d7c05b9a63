package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Passes the fragment and key unchanged to FragmentArgsBase.
 */
public final class FragmentSessionKey extends FragmentArgsBase {
  public FragmentSessionKey(Fragment fragment, String key) {
    super(fragment, key);
  }
}
