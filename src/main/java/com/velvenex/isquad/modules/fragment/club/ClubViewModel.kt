/*
 * Holds no state or logic; ClubFragment only obtains an instance.
 */
package com.velvenex.isquad.modules.fragment.club

import androidx.lifecycle.ViewModel

class ClubViewModel : ViewModel() {
}
