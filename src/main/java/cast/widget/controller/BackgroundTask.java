/*
 * Runs one of several deferred jobs chosen by taskId, and each case casts payload to the type it
 * expects, so a payload of another type throws ClassCastException. Case 0 is the job
 * ProgressTimerTask posts to the main looper. The other cases fire callbacks, report events or
 * finish setup on the payload.
 */
package cast.widget.controller;

import com.google.android.gms.internal.ads.zzcip;
import com.google.android.gms.internal.ads.zzcjs;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.c31;
import app.core.cn_2;
import app.core.d11;
import app.core.dr0;
import app.core.e01;
import app.core.is1;
import app.core.iu0;
import app.core.qq;
import app.core.s90;
import app.core.uq;
import app.core.yj1;

import ua.s_2;

public final class BackgroundTask implements Runnable {
    public final int taskId;
    public final Object payload;

    @Override
    public final void run() {
    	switch (taskId) {
    		case 0:
			    ProgressTimerTask progressTimerTask = (ProgressTimerTask) payload;
			    progressTimerTask.activity.g(progressTimerTask.session);
			    break ;
			case 1:
				if (((lc.g_2) payload).b == null) {
					// b is checked again under the lock on lc.g_2.c so that only one thread builds
					// the shared static d, and a thread that waited sees b already set.
					synchronized (lc.g_2.c) {
						if (((lc.g_2) payload).b == null) {
							boolean isReady = false;
							boolean isEnabled = false;
							try {
								isEnabled = ((Boolean) qq.x1.f()).booleanValue();
							} catch (IllegalStateException e) {
                                // ignore
                            }
							if (isEnabled) {
								try {
									lc.g_2.d = new is1(((lc.g_2) payload).a.a, "ADSHIELD");
									// only marked ready once the instance was created
									isReady = isEnabled;
								} catch (Throwable th) {
                                    // ignore
                                }
							}
							((lc.g_2) payload).b = isReady;
							// c is opened on every path through this branch, after b is set, even
							// when reading the flag threw or creation failed.
							lc.g_2.c.open();
						}
					}
				}
				break ;
			case 2:
				s90 adListener = ((zzcjs) payload).u0;
				if (adListener != null) {
					((zzcip) adListener).i();
				}
				break ;
			case 3:
				String event = (String) payload;
				uq tg = s_2.B.g.a();
				// An event name is sent only while tg.g does not hold it, and the LinkedHashMap
				// keeps sdkVersion ahead of ue.
				if (!tg.g.contains(event)) {
					Map<String, String> parameters = new LinkedHashMap<String, String>();
					parameters.put("sdkVersion", tg.f);
					parameters.put("ue", event);
					tg.b(tg.a(tg.b, parameters), null);
				}
				break ;
			case 4:
				((iu0) payload).e();
				break ;
			case 5:
				d11 host = (d11) payload;
				e01 reporter = host.l;
				synchronized (reporter) {
					if (cn_2.d.c.a(qq.l1).booleanValue()) {
						if (!cn_2.d.c.a(qq.D5).booleanValue()) {
							// reporter.d makes this flush run at most once, and only while qq.l1
							// is on and qq.D5 is off; every queued map in b, including the new
							// init_finished one, goes to f.a.
							if (!reporter.d) {
								Map map = reporter.e();
								map.put("action", "init_finished");
								reporter.b.add(map);
								Iterator<Map> it = reporter.b.iterator();
								while (it.hasNext()) {
									reporter.f.a(it.next());
								}
								reporter.d = true;
							}
						}
					}
				}
				// These two steps run whether or not the flush above happened.
				host.o.s0(dr0::zze);
				host.b = true;
				break ;
			case 6:
				((c31) payload).b();
				break ;
			// Any taskId other than 0 to 6 ends up here.
			default:
				((yj1) payload).A.d.zzf();
				break ;
		}
    }

    public BackgroundTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }
}
