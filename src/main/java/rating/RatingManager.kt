package rating

import androidx.fragment.app.Fragment

/** The rating request's link to the page it is asked from; each page makes one on attach. */
class RatingManager(val fragment: Fragment)
