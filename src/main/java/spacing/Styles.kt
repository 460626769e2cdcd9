/*
 * Re-exports the style package's classes; FillColor and Color2 both name style.Color2.
 */
package spacing

/** PDF element styles under this package name (see the style package). */
typealias Padding = style.Padding
typealias Margin = style.Margin
typealias Color2 = style.Color2
typealias FillColor = style.Color2
