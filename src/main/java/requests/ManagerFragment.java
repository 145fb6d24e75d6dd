package requests;

import androidx.fragment.app.Fragment;

/**
 * A headless fragment that ties requests to its lifecycle.
 */
public final class ManagerFragment extends Fragment {
}
