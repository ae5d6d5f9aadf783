/*
 * Declares suspend-style access to stored Authentication rows: read the active one, insert one
 * (completing with a Long), and delete all of them.
 */
package app.db.kot;

import com.dradanex.kds.db.model.authetication.Authentication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthenticationDao {

    Object getActiveAuthentication(Continuation<? super Authentication> $completion);

    Object insert(Authentication authentication, Continuation<? super Long> $completion);

    Object deleteAll(Continuation<? super Unit> $completion);
}
