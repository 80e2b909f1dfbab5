/*
 * A past route search: origin and destination codes with titles; id defaults to 0.
 */
package ir.torlavio.charterflight.data.datasource.local.db.entity

data class LastSearchEntity(
    val id:Long=0,
    val date:Long,
    val fromCode:String,
    val fromTitle:String,
    val toCode:String,
    val toTitle:String,
)
