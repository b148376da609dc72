import { CfnResource, IAspect } from 'aws-cdk-lib';
import { IConstruct } from 'constructs';

/**
 * Properties for the RemoveTags aspect.
 */
export interface RemoveTagsProps {
  /**
   * the CloudFormation resource to search and remove tags property.
   */
  readonly cloudformationResource: string;

  /**
   * Optional property to in case the tag property isnt 'Tags'.
   */
  readonly tagPropertyName?: string;
}

/**
 * Aspect that removes the tags property from the CloudFormation resource given by RemoveTagsProps.cloudformationResource.
 */
export class RemoveTags implements IAspect {
  private readonly cloudformationResource: string;
  private readonly tagPropertyName: string;

  /**
   * @param props aspect properties.
   */
  constructor(props: RemoveTagsProps) {
    this.cloudformationResource = props.cloudformationResource;
    this.tagPropertyName = props.tagPropertyName ?? 'Tags';
  }

  /**
   * @param node the construct to visit.
   */
  public visit(node: IConstruct): void {
    if (CfnResource.isCfnResource(node) && node.cfnResourceType === this.cloudformationResource) {
      node.addPropertyDeletionOverride(this.tagPropertyName);
    }
  }
}
