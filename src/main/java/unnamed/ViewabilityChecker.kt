/*
 * Checks a view-state response and, when both rectangle checks pass, hands each viewableEvents
 * entry, together with the scope, to sy3.a; it returns Unit either way. A check passes only when
 * its flag, h or j, is set and its rectangle, g or i, has exactly the width and height of
 * rectangle d.
 */
package unnamed

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

class ViewabilityChecker(
  private val scope: CoroutineScope,
  private val viewableEvents: Map<String, ViewableEvent>,
  adPropertyListener: ads_mobile_sdk.kh3,
) :
  LifecycleOwnerBase(scope, viewableEvents, adPropertyListener),
  ResponseConverter {

  override suspend fun convert(response: ads_mobile_sdk.z34): Any? {
    val viewState = response
    val rect: Rect = viewState.d
    val adInWindowRect: Rect = viewState.i
    val adViewRect: Rect = viewState.g

    val windowWidth = rect.width()
    val windowHeight = viewState.d.height()
    val isViewInsideAdInWindowRect =
      viewState.h && adViewRect.height() == windowHeight && adViewRect.width() == windowWidth
    val isAdInWindowVisible =
      viewState.j && adInWindowRect.height() == windowHeight && adInWindowRect.width() == windowWidth

    // For example, with d and g both 300x250 and h set, nothing is sent if i is 300x200.
    if (!isViewInsideAdInWindowRect || !isAdInWindowVisible) {
      return Unit
    }

    for ((event, viewableEvent) in viewableEvents) {
      ads_mobile_sdk.sy3.a(
        scope,
        null,
        ads_mobile_sdk.b3(
          event,
          viewableEvent,
          null,
          8,
        ),
        3,
      )
    }
    return Unit
  }
}
