/*
 * Walks a request's permissions one at a time, keeping the request and the current index as shared
 * state. start checks everything up front, then requestCurrent asks for the permission at index
 * only if it is denied, else advance moves on. proceed re-checks the current permission: if it is
 * still denied and the policy does not continue on denial it reports the result, otherwise it
 * advances. Reaching the last permission reports to the callback.
 */
package app.permission;

import app.AndroidUtils;
import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class PermissionFlow {
    public PermissionRequest request;
    public int index = -1;

    public final void proceed() {
        // index stays -1 until start accepts a request, so proceed before then does nothing.
        boolean inProgress = index != -1 && request != null;
        if (inProgress) {
            if (request.permissions.get(index).isDenied(request.host.getContext())
                    && !request.mode.continueOnDenial()) {
                request.callback.onResult(new PermissionResult(request));
            } else {
                advance();
            }
        }
    }

    public final void requestCurrent() {
        Permission permission = request.permissions.get(index);
        if (permission.isDenied(request.host.getContext())) {
            permission.request(request);
        } else {
            advance();
        }
    }

    public final void advance() {
        // With 3 permissions, index 2 is the last: 2 < 2 fails and the callback fires.
        boolean remaining = index < request.permissions.size() - 1;
        if (remaining) {
            index++;
            requestCurrent();
        } else {
            //all done
            request.callback.onResult(new PermissionResult(request));
        }
    }

    public void start(PermissionRequest request) {
        if (!request.permissions.isEmpty()) {
            if (AndroidUtils.allGranted(request.host.getContext(), request.permissions)) {
                request.callback.onResult(new PermissionResult(request));
            } else {
                index = 0;
                this.request = request;
                requestCurrent();
            }
        } else {
            Timber.e("No permissions specified in request");
        }
    }
}
